package model;

/**
 * One question of today's quiz. answerOption is the letter of the right option ("A" to "D") and
 * answer is that option's full text; an option the server left empty is null.
 */
public class QuizQuestion {
    public int id;
    public String question;
    public String optionA;
    public String optionB;
    public String optionC;
    public String optionD;
    public String answerOption;
    public String answer;
    public String description;

    public QuizQuestion(int id, String question, String optionA, String optionB, String optionC, String optionD,
                        String answerOption, String answer, String description) {
        this.id = id;
        this.question = question;
        this.optionA = optionA;
        this.optionB = optionB;
        this.optionC = optionC;
        this.optionD = optionD;
        this.answerOption = answerOption;
        this.answer = answer;
        this.description = description;
    }
}
